/*
 * Prints five R resource ids by passing each label and value from main to print, which writes one
 * aligned line per id.
 */
import com.obnorel.mspd.R;

/** Reads a few resource ids by type and name, as the app's code does, and prints them in hex. */
public class ResourceIds {

    public static void main(String[] args) {
        print("R.layout.yd_login", R.layout.yd_login);
        print("R.string.app_name", R.string.app_name);
        print("R.id.yd_pay_button", R.id.yd_pay_button);
        print("R.drawable.ydpay_alipay", R.drawable.ydpay_alipay);
        print("R.color.yd_white", R.color.yd_white);
    }

    private static void print(String name, int id) {
        // Names are left-aligned in 24 columns and ids are zero-padded to eight hex digits.
        System.out.printf("%-24s 0x%08x%n", name, id);
    }
}
