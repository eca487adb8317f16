/*
 * Holds a BaseFragmentDecorators set and relays each lifecycle call to it one for one. bind must
 * run first: it builds the set from a builder and binds this host to it. Until that happens the
 * field is null, so every forwarding method, unbind included, would throw NullPointerException.
 * getBuilder recovers a Builder from a Serializable, and Builder fixes the set class to
 * BaseFragmentDecorators.
 */
package com.tencent.jaltalor;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syteza.core.base.DecoratorBuilder;

import java.io.Serializable;

/**
 * 将装饰者动态绑定
 */
public class BaseFragmentDecoratoredAct {
  private BaseFragmentDecorators decorators;

  public final BaseFragmentDecorators getDecorators() {
    return decorators;
  }

  public final void bind(DecoratorBuilder.BaseBuilder builder) {
    // Exceptions are printed and swallowed. If build() throws, decorators keeps its previous
    // value; if only decorators.bind throws, the new set stays assigned but unbound.
    try {
      decorators = (BaseFragmentDecorators) builder.build();
      decorators.bind(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void unbind() {
    decorators.unbind();
  }

  protected void onPreInit() {
    decorators.onPreInit();
  }

  protected void onAttach(Context context) {
    decorators.onAttach(context);
  }

  protected void onCreate(@Nullable Bundle savedInstanceState) {
    decorators.onCreate(savedInstanceState);
  }

  protected void onStart() {
    decorators.onStart();
  }

  protected void onResume() {
    decorators.onResume();
  }

  protected void onPause() {
    decorators.onPause();
  }

  protected void onStop() {
    decorators.onStop();
  }

  protected void onDestroyView() {
    decorators.onDestroyView();
  }

  protected void onDestroy() {
    decorators.onDestroy();
  }

  protected void onDetach() {
    decorators.onDetach();
  }

  protected void onConfigurationChanged(Configuration newConfig) {
    decorators.onConfigurationChanged(newConfig);
  }

  protected void onActivityDestroy() {
    decorators.onActivityDestroy();
  }

  protected void doOnActivityResult(int requestCode, int resultCode, Intent data) {
    decorators.doOnActivityResult(requestCode, resultCode, data);
  }

  public static Builder getBuilder(Serializable binder) {
    // This is a plain cast, so the argument must already be a Builder or ClassCastException is
    // thrown, and null passes through as null.
    return (Builder) binder;
  }

  public static class Builder extends DecoratorBuilder.BaseBuilder<Object, BaseFragmentDecorator, Builder> {
    public Builder() {
      // Passing BaseFragmentDecorators.class names the set type that bind's cast expects build()
      // to produce.
      super(BaseFragmentDecorators.class);
    }
  }
}
