/*
 * Declares a class with no members, so it holds no state or behavior.
 */
package com.dalvovex.ald.module.search.auction

class AuctionPersonFragment {

}
