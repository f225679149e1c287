package com.DorroTro.activity;

import static com.DorroTro.JobTest.click;
import static com.DorroTro.JobTest.open;
import static com.DorroTro.JobTest.waitFor;
import static com.DorroTro.JobTest.waitForStarted;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.DorroTro.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The driver's steps shared by the order, payment and bank card tests. */
final class OrderSteps {

    private OrderSteps() {
    }

    /**
     * From the station's details ("go pay") the driver orders 300 yuan of its first oil at its first pump
     * (at station 1: 92#, 284.96 to pay); returns the intent that opens the order to pay.
     */
    static Intent orderAt(String stationId) {
        PetrolStationDetailsActivity station = open(new Intent(RuntimeEnvironment.getApplication(),
                PetrolStationDetailsActivity.class).putExtra("gasStationID", stationId));
        CreateOrderActivity.startActivity(station, stationId);
        CreateOrderActivity create = open(waitForStarted(station));
        waitFor(() -> row(create, R.id.recyclerViews, 0) != null);
        click(row(create, R.id.recyclerView, 0));
        click(row(create, R.id.recyclerViews, 0));
        click(create, R.id.sanbai);
        click(create, R.id.go_pay);
        return waitForStarted(create);
    }

    /** The order screen, once its pay methods show. */
    static MineOrderDetailsActivity openOrder(Intent details) {
        MineOrderDetailsActivity activity = open(details);
        waitFor(() -> row(activity, R.id.recyclerView, 0) != null);
        return activity;
    }

    /** Picks the pay method of that row and taps "pay". */
    static void pay(MineOrderDetailsActivity activity, int row) {
        click(row(activity, R.id.recyclerView, row));
        click(activity, R.id.sure_pay);
    }

    static View row(Activity activity, int list, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The pay dialog (password or SMS code), once it shows. */
    static Dialog payDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Types six digits on the pay dialog's keypad. */
    static void enter(String digits) {
        RecyclerView keys = payDialog().findViewById(R.id.recyclerView);
        for (char digit : digits.toCharArray()) {
            int position = digit == '0' ? 10 : digit - '1';
            click(keys.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.button));
        }
    }
}
