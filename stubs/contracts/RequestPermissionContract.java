// Adapter: contracts.RequestPermissionContract, an R8-merged contract class (kind 0 = ActivityResultContracts.RequestPermission); the same adapter as c.b_2.
package contracts;

public final class RequestPermissionContract extends c.b_2 {
    public RequestPermissionContract(int kind) {
        super(kind);
    }
}
