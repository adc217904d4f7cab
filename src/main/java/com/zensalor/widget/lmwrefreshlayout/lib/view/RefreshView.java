/*
 * A single-method callback that receives the new State whenever it changes.
 */
package com.zensalor.widget.lmwrefreshlayout.lib.view;

import com.zensalor.widget.lmwrefreshlayout.lib.model.State;

public interface RefreshView {

    /**
     * 状态改变
     *
     * @param state 当前状态
     */
    void onStateChanged(State state);

}
