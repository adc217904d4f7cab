/*
 * Holds a fixed two-level category tree as a JSON array literal, kept as text so a caller can
 * parse it when needed. Each top-level object has a name, an id, a code and a level2 list of
 * children that carry the same three keys but nest no further.
 */
package com.dalvovex.ald.module.search.assets.clue.entity

class ArrData {

    /**
     * The raw string is not trimmed, so its indentation and line breaks stay in the value, and
     * JSON parsers skip that whitespace. Every child has id 10000404 and code "110101", and both
     * parents have id 10000035 and code "110100", so only name tells entries apart.
     */
    val jsonStr =
        """
        [
           
            {
                "name": "关联企业",
                "level2": [
                    {
                        "name": "全部关联企业",
                        "id": 10000404,
                        "code": "110101"
                    },
                      {
                        "name": "股东(持股5%以上)",
                        "id": 10000404,
                        "code": "110101"
                    },
                      {
                        "name": "对外投资(持股5%以上)",
                        "id": 10000404,
                        "code": "110101"
                    },
                      {
                        "name": "分公司",
                        "id": 10000404,
                        "code": "110101"
                    }
                    
                ],
                "id": 10000035,
                "code": "110100"
            },
            {
                "name": "关联人员",
                "level2": [
                    {
                        "name": "全部关联人员",
                        "id": 10000404,
                        "code": "110101"
                    },
                      {
                        "name": "法定代表人",
                        "id": 10000404,
                        "code": "110101"
                    },
                      {
                        "name": "股东(持股5%以",
                        "id": 10000404,
                        "code": "110101"
                    },
                      {
                        "name": "主要人员",
                        "id": 10000404,
                        "code": "110101"
                    }
                ],
                "id": 10000035,
                "code": "110100"
            }
        ]
    """
}
