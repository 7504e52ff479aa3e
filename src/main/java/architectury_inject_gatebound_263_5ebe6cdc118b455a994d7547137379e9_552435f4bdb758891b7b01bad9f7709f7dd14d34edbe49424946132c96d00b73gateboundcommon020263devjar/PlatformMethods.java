/*
 * Returns the fixed string "neoforge" as the current target platform, with no detection at
 * runtime.
 */
package architectury_inject_gatebound_263_5ebe6cdc118b455a994d7547137379e9_552435f4bdb758891b7b01bad9f7709f7dd14d34edbe49424946132c96d00b73gateboundcommon020263devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
