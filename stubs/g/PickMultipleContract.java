// Adapter: g.PickMultipleContract, a minified name of ActivityResultContracts.GetMultipleContents (kind 0); hands on to it.
package g;

import androidx.activity.result.contract.ActivityResultContracts;

public final class PickMultipleContract extends ActivityResultContracts.GetMultipleContents {
    public final int kind;

    public PickMultipleContract(int kind) {
        this.kind = kind;
    }
}
