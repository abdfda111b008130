// Stand-in for the Yumi ad SDK's load error; the banner stand-in's no-fill failure reports none (null).
package com.yumi.android.sdk.ads.publish.enumbean;

public interface LayerErrorCode {
	int getCode();

	String getMsg();
}
