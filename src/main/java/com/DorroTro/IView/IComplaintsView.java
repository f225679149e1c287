/*
 * Declares three callbacks: submitComplaints with a message, then submit and shibi without
 * arguments.
 */
package com.DorroTro.IView;

import com.veldazo.library.base.IBaseView;

public interface IComplaintsView extends IBaseView {
    void submitComplaints(String msg);
    void submit();
    void shibi();

}
