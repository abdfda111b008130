// Stand-in for the Yumi ad SDK's load error; the stand-in fills every request, so it reports none.
package com.yumi.android.sdk.ads.publish.enumbean;

public interface LayerErrorCode {
	int getCode();

	String getMsg();
}
