// Stand-in for the Yumi ad SDK: the plain placeholder its banners, interstitials and videos show.
package com.yumi.android.sdk.ads.publish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

final class AdPlaceholder {
	/** A coloured box reading "AD"; a click on it runs onClick. */
	static TextView view(Context context, Runnable onClick) {
		TextView view = new TextView(context);
		view.setText("AD");
		view.setBackgroundColor(Color.YELLOW);
		view.setOnClickListener(v -> onClick.run());
		return view;
	}

	/** Shows the box as a dialog's content; dismissing or cancelling the dialog runs onClose. */
	static void show(Activity activity, Runnable onClick, Runnable onClose) {
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(view(activity, onClick));
		dialog.setOnDismissListener(d -> onClose.run());
		dialog.show();
	}
}
