/*
 * Declares only submit, a no-argument callback, extending IBaseView rather than BaseView.
 */
package com.DorroTro.IView;

import com.veldazo.library.base.IBaseView;

/**
 * 描述：意见反馈新增页面view层
 */

public interface IOpinionSuggestionEditorView extends IBaseView {

    void submit();

}
