// Stand-in for the UC game SDK: the checked exception initSdk declares.
package cn.gundam.sdk.shell.exception;

public class AliLackActivityException extends Exception {
}
