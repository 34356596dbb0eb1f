// Stand-in for card-stack-view's StackFrom (not served here): the side the cards below peek out at.
package com.yuyakaido.android.cardstackview;

public enum StackFrom { None, Top, Bottom }
