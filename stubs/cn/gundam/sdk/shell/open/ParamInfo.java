// Stand-in for the UC game SDK: the game parameters handed to initSdk.
package cn.gundam.sdk.shell.open;

public class ParamInfo {
	private int gameId;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setOrientation(UCOrientation orientation) {
	}
}
