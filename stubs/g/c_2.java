// Adapter: g.c_2, a minified name of ActivityResultContracts.StartActivityForResult; the same adapter as contract.ResultContract.
package g;

public class c_2 extends contract.ResultContract {
}
