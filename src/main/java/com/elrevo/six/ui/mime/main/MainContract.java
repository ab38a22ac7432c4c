/*
 * Declares the view and presenter roles for the main screen; the presenter offers one
 * file-creation call.
 */
package com.elrevo.six.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {
        //创建文件
        void createFile();
    }
}
