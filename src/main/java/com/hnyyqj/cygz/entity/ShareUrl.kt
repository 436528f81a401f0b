/*
 * Holds the share link; the default lets it be built without arguments.
 */
package com.hnyyqj.cygz.entity

data class ShareUrl(val shareUrl: String = "")
