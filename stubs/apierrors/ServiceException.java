// Stand-in for a Play Services API exception carrying its Status.
package apierrors;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ServiceException extends ApiException {
    public ServiceException(Status status) {
        super(status);
    }
}
