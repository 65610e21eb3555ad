/*
 * Pairs a broadcast receiver with its intent filter, and adds two mutable flags, dead and
 * registered, that nothing in this class changes.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.example.dynamicisland.service.MyAccessibilityService;

public final class ReceiverRecord {

    public boolean dead;
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean registered;

    public ReceiverRecord(MyAccessibilityService.MyBroadcastReceiver receiver, IntentFilter filter) {

        this.filter = filter;
        this.receiver = receiver;
    }

    /**
     * Prints "Receiver{receiver filter=filter}" and adds " DEAD" before the closing brace when
     * dead is set; the builder starts with room for 128 characters.
     */
    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(this.receiver);
        builder.append(" filter=");
        builder.append(this.filter);
        if (this.dead) {
            builder.append(" DEAD");
        }
        builder.append("}");
        return builder.toString();
    }
}
