/*
 * Retrofit API with one GET request, whose full address is passed on each call through @Url and
 * whose response body is parsed into a ScanResult.
 */
package app.scan;

import com.chat.scan.entity.ScanResult;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ScanService {
    @GET
    Observable<ScanResult> fetchScanResult(@Url String url);
}
