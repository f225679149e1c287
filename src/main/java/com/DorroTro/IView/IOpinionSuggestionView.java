/*
 * Declares getOpinionSuggestionList, receiving the OpinionSuggestionBean list, and
 * opinionSuggestionOfFail, which takes an int code together with a message string.
 */
package com.DorroTro.IView;

import com.DorroTro.bean.OpinionSuggestionBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

/**
 * 描述：意见反馈页面view层
 */

public interface IOpinionSuggestionView extends IBaseView {

    void getOpinionSuggestionList(List<OpinionSuggestionBean> dataList);

    void opinionSuggestionOfFail(int code, String msg);
}
