/* Stand-in for TakePhoto 4.0.x (com.jph.takephoto), which no registry serves. */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
