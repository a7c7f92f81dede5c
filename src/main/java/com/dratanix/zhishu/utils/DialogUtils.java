/*
 * Builds the app's confirmation, notice, game and sign-in popups as AlertDialogs whose content is
 * replaced by an inflated layout. Each show method creates a dialog, stores it in the static
 * field, shows it, sets a 300 (or 280) width through UiUtils.dp2px and a transparent window
 * background, then swaps in the layout and wires its ok and no views. Because the field is shared,
 * it holds the dialog from the latest show call unless setDialog replaced it, and getDialog()
 * hands that dialog to callers. Cancel handlers that dismiss the dialog themselves capture it in a
 * local first.
 */
package com.dratanix.zhishu.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.GameInfoBean;
import com.qualetix.shopapp.bean.MemberSignGson;
import com.qualetix.shopapp.ui.mine.apapter.MemberSignAdapter;
import com.weavey.utils.UiUtils;

public class DialogUtils {
    /**
     * Shared by every show method; each call overwrites it, so a listener reading it later gets
     * the newest dialog, not necessarily the one it was attached to.
     */
    static AlertDialog dialog;
    /**
     * Gives a fresh builder for the given context; every show method creates its dialog from such
     * a builder.
     */
    public static AlertDialog.Builder getDialog(Context context){
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        builder.create().dismiss();
        return builder;
    }
    public static AlertDialog getDialog(){
        return dialog;
    }
    public static void setDialog(AlertDialog cDialog){
        dialog = cDialog;
    }
    //信息展示及选择
    public static void showDialog(Activity context, String body, View.OnClickListener theListener) {
        View view = context.getLayoutInflater().inflate(R.layout.dialog_delete_qx, null);

        AlertDialog.Builder builder = DialogUtils.getDialog(context);
        dialog = builder.create();
        setDialog(dialog);
        // show() comes before setContentView because an AlertDialog installs its own content when
        // it is first created on show. Calling setContentView after that lets the inflated layout
        // replace it.
        dialog.show();
        // The window's current attributes are edited in place and written back, so only the width
        // changes.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.dp2px(context,300);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(params);
        dialog.setContentView(view);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(body);
        TextView cancel_tv = (TextView) view.findViewById(R.id.no);
        TextView confirm_tv = (TextView) view.findViewById(R.id.ok);
        final AlertDialog shown = dialog;
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses this dialog, even when another one was shown after it.
                shown.dismiss();
            }
        });
        // The confirm listener is attached as given and nothing here dismisses the dialog on
        // confirm. The listener has to do that itself, for example through getDialog().
        confirm_tv.setOnClickListener(theListener);
    }
    //信息展示及选择，取消按钮使用传入的监听
    public static void showDialog(Activity context, String body, View.OnClickListener theListener, View.OnClickListener noListener) {
        View view = context.getLayoutInflater().inflate(R.layout.dialog_delete_qx, null);

        AlertDialog.Builder builder = DialogUtils.getDialog(context);
        dialog = builder.create();
        setDialog(dialog);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.dp2px(context,300);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(params);
        dialog.setContentView(view);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(body);
        TextView cancel_tv = (TextView) view.findViewById(R.id.no);
        TextView confirm_tv = (TextView) view.findViewById(R.id.ok);
        // Both buttons use the caller's listeners, so neither one closes the dialog unless that
        // listener does.
        cancel_tv.setOnClickListener(noListener);
        confirm_tv.setOnClickListener(theListener);
    }
    //提示框
    public static void showBuy2GameDialog(Activity context, String body, View.OnClickListener theListener, View.OnClickListener noListener) {
        View view = context.getLayoutInflater().inflate(R.layout.dialog_buy2game, null);

        AlertDialog.Builder builder = DialogUtils.getDialog(context);
        dialog = builder.create();
        setDialog(dialog);
        // Here the width and background are applied before show(), while setContentView still
        // follows show() so the layout replaces the default content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.dp2px(context,300);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(params);
        dialog.show();
        dialog.setContentView(view);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(body);
        TextView cancel_tv = (TextView) view.findViewById(R.id.no);
        TextView confirm_tv = (TextView) view.findViewById(R.id.ok);
        cancel_tv.setOnClickListener(noListener);
        confirm_tv.setOnClickListener(theListener);
    }
    //游戏区
    public static void showGameDialog(Activity context, View.OnClickListener theListener, View.OnClickListener noListener) {
        // Takes no body text, so the title shows whatever the layout defines.
        View view = context.getLayoutInflater().inflate(R.layout.dialog_game_qx, null);

        AlertDialog.Builder builder = DialogUtils.getDialog(context);
        dialog = builder.create();
        setDialog(dialog);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.dp2px(context,300);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(params);
        dialog.setContentView(view);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView cancel_tv = (TextView) view.findViewById(R.id.no);
        TextView confirm_tv = (TextView) view.findViewById(R.id.ok);
        cancel_tv.setOnClickListener(noListener);
        confirm_tv.setOnClickListener(theListener);
    }
    //提示框
    public static void showOnlyOkDialog(Activity context, String body, View.OnClickListener theListener) {
        // Has only an ok view, so the dialog closes only through theListener or the system's
        // default cancel handling.
        View view = context.getLayoutInflater().inflate(R.layout.dialog_only_ok, null);

        AlertDialog.Builder builder = DialogUtils.getDialog(context);
        dialog = builder.create();
        setDialog(dialog);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.dp2px(context,300);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(params);
        dialog.setContentView(view);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(body);
        TextView confirm_tv = (TextView) view.findViewById(R.id.ok);
        confirm_tv.setOnClickListener(theListener);
    }
    //提示框
    public static void showGameOverDialog(Activity context, View.OnClickListener theListener) {
        View view = context.getLayoutInflater().inflate(R.layout.dialog_game_over, null);

        AlertDialog.Builder builder = DialogUtils.getDialog(context);
        dialog = builder.create();
        setDialog(dialog);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.dp2px(context,300);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(params);
        dialog.setContentView(view);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView confirm_tv = (TextView) view.findViewById(R.id.ok);
        confirm_tv.setOnClickListener(theListener);
    }
    //提示框
    public static void showGameInfoDialog(Activity context, GameInfoBean bean,View.OnClickListener theListener) {
        View view = context.getLayoutInflater().inflate(R.layout.dialog_game_info, null);

        AlertDialog.Builder builder = DialogUtils.getDialog(context);
        dialog = builder.create();
        // The transparent background is set before show() in this method. The width is still
        // written after show().
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setDialog(dialog);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.dp2px(context,300);
        dialog.getWindow().setAttributes(params);
        dialog.setContentView(view);
        TextView name = (TextView) view.findViewById(R.id.tv_name);
        TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
        TextView tvFen = (TextView) view.findViewById(R.id.tv_fen);
        TextView tvGameInfo = (TextView) view.findViewById(R.id.tv_gameInfo);
        name.setText(bean.getGamesName());
        // With gamesCount 12 the line reads "人气：12人在玩".
        tvCount.setText("人气："+bean.getGamesCount()+"人在玩");
        // consumeIntegral is shown with the suffix "把", so 5 becomes "5把".
        tvFen.setText(bean.getConsumeIntegral()+"把");
        tvGameInfo.setText(bean.getGamesDesc());
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        // The picture path is appended after the fixed server prefix that ends in "/ec-api", so a
        // path such as "/img/a.png" must carry its own leading slash.
        ImageLoaderUtils.display(context, imageView, "http://203.0.113.10:19090/ec-api"+bean.getGamesPicUrl());

        TextView cancel_tv = (TextView) view.findViewById(R.id.no);
        TextView confirm_tv = (TextView) view.findViewById(R.id.ok);
        // Captured so the cancel view closes this game dialog even if a later show call has
        // already replaced the static field.
        final AlertDialog shown = dialog;
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shown.dismiss();
            }
        });
        confirm_tv.setOnClickListener(theListener);
    }
    //会员签到
    public static void showMemberDialog(Activity context, MemberSignGson bean, View.OnClickListener theListener) {
        View view = context.getLayoutInflater().inflate(R.layout.dialog_member_sign, null);

        AlertDialog.Builder builder = DialogUtils.getDialog(context);
        dialog = builder.create();
        setDialog(dialog);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // This dialog is 280 wide, narrower than the 300 the other methods use.
        params.width = UiUtils.dp2px(context,280);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(params);
        dialog.setContentView(view);
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.rv_sign);
        // bean and bean.getData() are used without null checks, so a response missing data throws
        // here before anything is shown.
        MemberSignAdapter adapter=new MemberSignAdapter(context,bean.getData().getCheckInList());
        Log.e("MemberSignAdapter","bean.getData().getCheckInList()=="+bean.getData().getCheckInList());
        listView.setAdapter(adapter);
        listView.setNestedScrollingEnabled(false);
        // Seven columns lay the check-in list out one row per seven entries; 14 entries give two
        // rows. Nested scrolling is disabled above, so the grid does not scroll on its own inside
        // the dialog.
        listView.setLayoutManager(new GridLayoutManager(context,7));
        adapter.notifyDataSetChanged();
        TextView title = (TextView) view.findViewById(R.id.title);
        // The close control is an ImageView with the id no, not a TextView as in the other
        // layouts.
        ImageView cancel_tv = (ImageView) view.findViewById(R.id.no);
        TextView confirm_tv = (TextView) view.findViewById(R.id.ok);
        final AlertDialog shown = dialog;
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shown.dismiss();
            }
        });
        confirm_tv.setOnClickListener(theListener);
    }
}
