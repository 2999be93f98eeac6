// Stand-in for the map SDK's nearby upload info: the app only hands it over.
package com.amap.api.services.nearby;

public class UploadInfo {
}
