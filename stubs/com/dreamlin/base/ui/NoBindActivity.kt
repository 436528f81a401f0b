// Stand-in for the base library's NoBindActivity (com.dreamlin base): the base Activity.
package com.dreamlin.base.ui

import android.app.Activity

abstract class NoBindActivity : Activity()
