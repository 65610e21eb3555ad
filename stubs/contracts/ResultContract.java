// Adapter: contracts.ResultContract, minified name of ActivityResultContracts.StartActivityForResult; the same adapter as g.c_2.
package contracts;

public final class ResultContract extends g.c_2 {
}
