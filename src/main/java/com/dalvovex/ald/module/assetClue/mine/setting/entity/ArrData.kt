/*
 * Holds a fixed JSON text in the shape ArrBean describes, ready to be parsed into a list of
 * top-level entries with nested children.
 */
package com.dalvovex.ald.module.assetClue.mine.setting.entity

class ArrData {
     /**
      * A JSON array of two top-level entries, each with a level2 list; some level2 entries hold a
      * level3 list of three items while others have none. Many entries share the same id and code
      * values, so neither field tells sibling entries apart, and only name differs.
      */
     val jsonStr = """
[
	{
		"name": "关联企业",
		"level2": [
			{
				"name": "股东",
				"id": 10000404,
				"code": "110101",
				"level3": [

					{
						"name": "持股>50%",
						"id": 10000404,
						"code": "110101"
					},
					{
						"name": "持股>25%",
						"id": 10000404,
						"code": "110101"
					},
					{
						"name": "持股<25%",
						"id": 10000404,
						"code": "110101"
					}

				]
			},
			{
				"name": "对外投资(持股5%以上)",
				"id": 10000404,
				"code": "110101",
				"level3": [

					{
						"name": "持股>50%",
						"id": 10000404,
						"code": "110101"
					},
					{
						"name": "持股>25%",
						"id": 10000404,
						"code": "110101"
					},
					{
						"name": "持股<25%",
						"id": 10000404,
						"code": "110101"
					}

				]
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
				"name": "法定代表人",
				"id": 10000404,
				"code": "110101"
			},
			{
				"name": "股东",
				"id": 10000404,
				"code": "110101",
				"level3": [

					{
						"name": "持股>50%",
						"id": 10000404,
						"code": "110101"
					},
					{
						"name": "持股>25%",
						"id": 10000404,
						"code": "110101"
					},
					{
						"name": "持股<25%",
						"id": 10000404,
						"code": "110101"
					}

				]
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
