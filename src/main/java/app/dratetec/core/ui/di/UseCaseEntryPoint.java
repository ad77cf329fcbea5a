/*
 * Lets UI code that Hilt does not inject fetch the application-wide ClipboardUseCase from the
 * singleton component through an entry point.
 */
package app.dratetec.core.ui.di;

import androidx.annotation.NonNull;

import app.dratetec.core.ui.ClipboardUseCase;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Entry point for UseCases in UI code.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface UseCaseEntryPoint {
  @NonNull
  ClipboardUseCase getClipboardUseCase();
}
