/*
 * Declares SetRead, a no-argument callback for the implementing message view.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;

public interface IMienMessageView extends BaseView {
    void SetRead();
}
