/*
 * Holds a user's id and nickname, both defaulting to empty strings.
 */
package com.hnyyqj.cygz.entity

data class UserMessage(val userId: String = "", val nickname: String = "")
