/*
 * Shows the offered share platforms as a grid of icon-and-label cells. The adapter and the click
 * handlers are all wired in the constructor, so a subclass supplies only callShare and, if wanted,
 * an exit listener.
 */
package com.drateno.android.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.drateno.drateno_payment_offline_uc.R;
import com.drateno.share.constants.Yodo1SNSType;

import java.util.ArrayList;

import static com.drateno.drateno_libs_share.R.drawable.*;

/**
 * Chooser of the given platforms; a tap calls callShare, the exit view the exit listener.
 */
public abstract class Yodo1ShareDialog extends Dialog {
	public interface ShareExitListener {
		void onExit();
	}

	private ShareExitListener exitListener;

	public Yodo1ShareDialog(Activity activity, final ArrayList<Yodo1SNSType> types) {
		super(activity, R.style.dialog);
		setContentView(R.layout.drateno_games_layout_select);
		GridView grid = findViewById(R.id.drateno_select_gv);
		// Resource id 0 is never inflated, because the overridden getView builds plain TextViews
		// itself.
		grid.setAdapter(new ArrayAdapter<Yodo1SNSType>(activity, 0, types) {
			@Override
			public View getView(int position, View view, ViewGroup parent) {
				// A recycled cell is reused, with its text and icon overwritten below, so it never
				// keeps an earlier platform's icon.
				TextView item = view != null ? (TextView) view : new TextView(getContext());
				Yodo1SNSType type = getItem(position);
				item.setGravity(Gravity.CENTER);
				// The label is the constant's name without its prefix: Yodo1SNSTypeFacebook shows
				// as Facebook.
				item.setText(type.name().replace("Yodo1SNSType", ""));
				item.setCompoundDrawablesWithIntrinsicBounds(0, icon(type), 0, 0);
				return item;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes the same list the grid shows. This handler does not dismiss
				// the dialog.
				callShare(types.get(position));
			}
		});
		findViewById(R.id.drateno_select_exit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is optional; the dialog is dismissed either way, after the listener
				// has run.
				if (exitListener != null) {
					exitListener.onExit();
				}
				dismiss();
			}
		});
	}

	private static int icon(Yodo1SNSType type) {
		switch (type) {
		case Yodo1SNSTypeWeixinMoments:
			return drateno_sdk_share_icon_wechatmoments;
		case Yodo1SNSTypeWeixinContacts:
			return drateno_sdk_share_icon_wechat;
		case Yodo1SNSTypeTencentQQ:
			return drateno_sdk_share_icon_qq;
		case Yodo1SNSTypeSinaWeibo:
			return drateno_sdk_share_icon_sinaweibo;
		case Yodo1SNSTypeFacebook:
			return drateno_sdk_share_icon_facebook;
		case Yodo1SNSTypeInstagram:
			return drateno_sdk_share_icon_instagram;
		// Every type without a case of its own, Yodo1SNSTypeTwitter, None and All alike, gets the
		// twitter icon.
		default:
			return drateno_sdk_share_icon_twitter;
		}
	}

	public abstract void callShare(Yodo1SNSType type);

	public void setExitListener(ShareExitListener exitListener) {
		this.exitListener = exitListener;
	}
}
