// Stand-in for the Yumi ad SDK's answer to a video show.
package com.yumi.android.sdk.ads.publish.enumbean;

public enum MediaStatus {
	SHOWN
}
