// Stand-in for the cast library's Device: the same renderer as the DLNA library's RemoteDevice.
package com.cast.lib.device.model

typealias Device = com.dlna.lib.device.core.RemoteDevice
