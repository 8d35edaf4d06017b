/*
 * Shows short toasts through one shared Toast instance, created on first use and reused
 * afterwards. Because of this, each call replaces the text of the current toast instead of
 * stacking new ones. showText and showDevelopingToast take their context from AppContext, and
 * showDevelopingToast always shows a fixed message.
 */
package com.vellanex.xzyp.util;

import android.content.Context;
import android.widget.Toast;

import com.vellanex.xzyp.AppContext;

public class ToastUtil {

	static Toast toast;

	public static void showToast(Context context,String message){
		if (toast == null){
			// The application context is used so the cached toast does not hold on to the caller's
			// activity.
			toast = Toast.makeText(context.getApplicationContext(),"",Toast.LENGTH_SHORT);
		}
		toast.setText(message);
		toast.show();
	}

	public static void showText(String str){

		if (toast == null){
			toast = Toast.makeText(AppContext.getInstance().getAppContext().getApplicationContext(),"",Toast.LENGTH_SHORT);
		}
		toast.setText(str);
		toast.show();
	}

	public static void showDevelopingToast() {
		if (toast == null){
			toast = Toast.makeText(AppContext.getInstance().getAppContext().getApplicationContext(),"",Toast.LENGTH_SHORT);
		}
		toast.setText("该模块开发中");
		toast.show();
	}
}
