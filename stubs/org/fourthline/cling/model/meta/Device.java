// Stand-in for the cling UPnP model's Device (not served by any registry): the identity and
// details members the app reads.
package org.fourthline.cling.model.meta;

public class Device<D, S, R> {
    private final String udn;
    private final String friendlyName;

    public Device(String udn, String friendlyName) {
        this.udn = udn;
        this.friendlyName = friendlyName;
    }

    /**
     * A fresh Identity each call here; cling's Device returns its one stored identity.
     */
    public Identity getIdentity() {
        return new Identity();
    }

    public Details getDetails() {
        return new Details();
    }

    public class Identity {
        public Udn getUdn() {
            return new Udn();
        }
    }

    public class Udn {
        public String getIdentifierString() {
            return udn;
        }
    }

    public class Details {
        public String getFriendlyName() {
            return friendlyName;
        }
    }
}
