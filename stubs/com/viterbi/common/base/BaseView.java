// Stand-in for the maker's base library com.viterbi.common (not served by any registry): called members only.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
