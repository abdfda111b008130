// Stand-in for the UC game SDK: base of the receivers whose @Subscribe methods get the SDK's events.
package cn.gundam.sdk.shell.even;

public class SDKEventReceiver {
}
