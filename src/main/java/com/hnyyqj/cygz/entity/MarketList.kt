/*
 * Declares MarketList, a class with no fields or members.
 */
package com.hnyyqj.cygz.entity

class MarketList
