/*
 * Plain mutable holders for one page of lawsuit search results: a list of case items plus an
 * overall total. Each item carries its case persons. Every field has a default, so an object with
 * missing values still reads as empty or zero.
 */
package com.dalvovex.ald.module.search.lawsuit.entity

class EntitySearchSusong {
   var items : List<Item> = listOf()
   /**
    * Nullable even though it starts at 0, so readers must still handle null.
    */
   var total : Int? = 0

   class Item {
      var caseMoney:String? = null
      var caseNo: String? = null
      var caseReason: String? = null
      var caseType: String? = null
      var court:String? = null
      var docType: String? = null
      var judgeTime: String? = null
      var lawsuitH5Url: String? = null
      var lawsuitUrl : String? = null
      var name : String? = null
      var submitTime: String? = null
      var title : String? = null
      var casePersons:List<CasePerson> = listOf()
      var uuid :String? = null
      var id : Int? = 0

      class CasePerson {
         var gid: String? = null
         var name: String? = null
         var result: String? = null
         var role: String? = null
         var type: String? = null
         /**
          * Defaults to the string "0" rather than null.
          */
         var emotion:String? = "0"
      }

   }
}
