/*
 * Holds a resolved address result, a required attribute set and an optional route config, all
 * final. Equality and hash code cover all three fields, so two entries built from equal parts are
 * interchangeable as map keys. newBuilder returns a holder already seeded with an address result
 * over an empty list and with empty attributes.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ServerEntry {
    public final AddressResult addresses;
    public final AttributeSet attributes;
    public final RouteConfig config;

    public ServerEntry(AddressResult addresses, AttributeSet attributes, RouteConfig config) {
        this.addresses = addresses;
        // Only attributes is checked for null; addresses and config are stored as given.
        ArgumentOps.checks.checkNotNull(attributes, "attributes");
        this.attributes = attributes;
        this.config = config;
    }

    public static MultiHolder newBuilder() {
        // The holder starts with an AddressResult whose first argument is null and whose list is
        // empty, plus the empty attribute set. Callers therefore get usable defaults for anything
        // they leave unset.
        MultiHolder holder = new MultiHolder(18);
        List list = Collections.EMPTY_LIST;
        holder.first = new AddressResult(null, list);
        holder.second = AttributeSet.EMPTY;
        return holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ServerEntry) {
            ServerEntry serverEntry = (ServerEntry) obj;
            // Addresses are compared through a helper, attributes through their own equals, and
            // config through Objects.equals. A null config therefore equals only another null
            // config.
            if (CheckOps.values.equal(this.addresses, serverEntry.addresses) && this.attributes.equals(serverEntry.attributes) && Objects.equals(this.config, serverEntry.config)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.addresses, this.attributes, this.config);
    }

    @Override
    public final String toString() {
        ToStringBuilder builder = ToStringHelpers.of(this);
        FormatOps.builders.addValue(builder, this.addresses.toString(), "addressesOrError");
        CompatOps.builders.add(builder, this.attributes, "attributes");
        builder.add(this.config, CodedText.configLabel.read());
        return builder.toString();
    }
}
