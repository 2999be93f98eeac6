/*
 * Wraps a k2_2 and passes every call shown straight to it, with the same arguments, returning its
 * results unchanged. Because MeasurementSink declares no members of its own, this class is the
 * concrete k2_2 that can stand in for the wrapped one. It adds no state and no checks of its own,
 * so its behaviour is entirely that of the delegate.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.k2_2;

import java.util.List;
import java.util.Map;

/**
 * 代理事件
 */
public final class MeasurementDelegate extends MeasurementSink {
  /**
   * Receives every forwarded call; it is never null-checked, so a null delegate fails on the first
   * call.
   */
  public final k2_2 delegate;

  @Override
  public final void zza( String name,  String event,  Bundle params) {
    delegate.zza(name, event, params);
  }

  @Override
  public final Map zzd( String name,  String event,  boolean enabled) {
    // The map comes from the delegate as it is, with no copy made.
    return delegate.zzd(name, event, enabled);
  }

  @Override
  public final List zzq( String name,  String event) {
    return delegate.zzq(name, event);
  }

  @Override
  public final int zzr( String name) {
    return delegate.zzr(name);
  }

  /**
   * Only the given k2_2 is stored; nothing is called on it until a method is used.
   */
  public MeasurementDelegate(k2_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final  String zzh() {
    return delegate.zzh();
  }

  @Override
  public final String zzi() {
    return delegate.zzi();
  }

  @Override
  public final String zzj() {
    return delegate.zzj();
  }

  @Override
  public final String zzk() {
    return delegate.zzk();
  }

  @Override
  public final  long zzl() {
    return delegate.zzl();
  }

  @Override
  public final void zzm(String name) {
    delegate.zzm(name);
  }

  @Override
  public final void zzn(String bundle) {
    delegate.zzn(bundle);
  }

  @Override
  public final  void zzo(Bundle bundle) {
    delegate.zzo(bundle);
  }

  @Override
  public final void zzp(String name, String event, Bundle bundle) {
    delegate.zzp(name, event, bundle);
  }
}
