/*
 * Holds the currently selected video in one shared nullable field that callers set and read; it
 * stays null until something assigns it.
 */
package video

import com.hnyyqj.cygz.entity.MarketList
import com.hnyyqj.cygz.entity.SimpleVideoBean

object VideoHolder {

    var currentVideo: SimpleVideoBean? = null

    fun showMarketList(marketList: MarketList?) {

    }

    fun loadMarketList(marketList: MarketList?) {

    }

    fun updateMarketList(marketList: MarketList?) {

    }

    fun refreshMarketList(marketList: MarketList?) {

    }
}
