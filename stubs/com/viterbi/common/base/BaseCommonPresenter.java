// Stand-in for the maker's base library com.viterbi.common (not served by any registry): called members only.
package com.viterbi.common.base;

public class BaseCommonPresenter<V extends BaseView> {
    protected V view;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
