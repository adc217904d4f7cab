package com.zensalor.widget.lmwrefreshlayout.lib.model;

/**
 * The refresh layout's states, handed to RefreshView.onStateChanged.
 */
public enum State {
    /** 下拉刷新 */
    PULL,
    /** 释放刷新 */
    RELEASE,
    /** 正在刷新 */
    REFRESHING
}
