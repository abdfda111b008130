/*
 * Default account, leaderboard, achievement and cloud-save hooks for a channel adapter to
 * override. Every method except logout does nothing. Boolean methods return false, and
 * getLoginPermissions returns null, so callers see each feature as unsupported until a subclass
 * replaces it. logout reports a result through its callback before it returns.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;
import android.content.Context;

import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.callback.ChannelSDKLoginCallback;
import com.drateno.sdk.adapter.entity.User;

public class AccountAdapterBase {

	/**
	 * 是否支持
	 */
	public boolean hasSupport() {
		return false;
	}

	/**
	 * 登录
	 */
	public boolean login(Activity activity, boolean isChange,
			String extra, ChannelSDKLoginCallback callback) {
		// Returns false without calling the callback, so a caller waiting on it gets no answer
		// from this default.
		return false;
	}

	public boolean loginCallback(Activity activity, boolean isChange,
			String eventArgs, int resultCode, String message) {
		return false;
	}
	
	/**
	 * 保存登录用户信息
	 */
	public boolean saveLoginUserInfo(Activity activity, User user, String extra) {
		return false;
	}

	/**
	 * 是否已经登录
	 */
	public boolean isLoggin(Context context) {
		return false;
	}

	/**
	 * 登出, 默认直接回调成功
	 * 
	 */
	public boolean logout(Activity activity, ChannelSDKCallback callback) {
		if (callback != null) {
			// The callback receives 1 while the method returns false, so the callback result and
			// the return value must be read separately.
			callback.onResult(1, 0, "渠道没有实现登出方法, 默认成功");
		}
		return false;
	}
	
	/**
	 * 提交用户信息
	 **/
	public void submitUser(Activity activity,User userInfo){
		
	}

	/**
	 * 打开某个排行榜
	 */
	public boolean openAssignLeaderboards(Activity activity, String resultCode) {
		return false;
	}

	/**
	 * 打开排行榜
	 */
	public boolean openLeaderboards(Activity activity) {
		return false;
	}

	/**
	 * 更新分数
	 */
	public boolean updateScore(Activity activity, String resultCode,
			long scores) {
		return false;
	}

	/**
	 * 设置/加强成就
	 */
	public boolean achievementsUnlock(Activity activity, String resultCode,
			int step) {
		return false;
	}

	/**
	 * 打开成就
	 */
	public boolean achievementsOpen(Activity activity) {
		return false;
	}

	/**
	 * 获取成就 - 得到开启成就步骤数
	 */
	public boolean getAchievementSteps(Activity activity,
			ChannelSDKCallback callback) {
		return false;
	}

	public void screenRecording(Activity activity) {

	}

	public boolean isCaptureSupported(Activity activity) {

		return false;
	}

	public boolean isOverlayVisible(Activity activity) {

		return false;
	}

	/**
	 * 保存数据在游戏的云下
	 * 
	 * @param applicationContext
	 *            上下文
	 * @param key
	 *            值的关联键，用于加载数据时获取数据
	 * @param value
	 *            需要存储的数据
	 */
	public boolean saveToCloud(Context applicationContext,String key, String value){
		return false;
	}

	/**
	 * 提取游戏云下关联的key的数据
	 * 
	 * @param applicationContext
	 *            上下文
	 * @param key
	 *            值的关联键， 根据该键来获取数据
	 * @param callback
	 *            返回 - 异步回调后，把加载的数据返回
	 */
	public boolean loadToCloud(Context applicationContext,String key,ChannelSDKCallback callback){
		// The callback is never invoked here, so no cloud data is delivered by this default.
		return false;
	};
	
	/**
	 * 登录所需的权限数组, 默认为null
	 */
	public String[] getLoginPermissions(){
		// Null, not an empty array, means no permissions; callers must check for null before
		// iterating.
		return null;
	}
}
