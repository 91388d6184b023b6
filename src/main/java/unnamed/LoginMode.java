/*
 * Lists the login and account screens a user can be in.
 */
package unnamed;

public enum LoginMode {
    CODE_LOGIN,
    PASSWORD,
    REGISTER,
    FORGOT_PASSWORD,
    WECHAT,
    SET_PASSWORD;

    LoginMode() {
    }
}
