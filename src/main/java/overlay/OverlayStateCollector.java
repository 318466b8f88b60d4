package overlay;

import android.graphics.PorterDuff;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.ExpandedOverlayBinding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.overlay.OverlayService;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collector class to handle various state updates in the OverlayService.
 * The kind selects which state flow is handled; each updates the expanded overlay views.
 */
public final class OverlayStateCollector implements FlowCollector {

    public final int kind;
    public final OverlayService service;


    public OverlayStateCollector(OverlayService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    /**
     * Handles a value emitted from the state flow selected by the kind.
     *
     * @param value The value emitted from the state flow.
     * @param continuation The continuation of the collecting coroutine.
     * @return Unit.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        OverlayService overlayService = service;
        switch (kind) {
            case 0:
                {
                    boolean isVisible = (Boolean) value;
                    if (isVisible) {
                        OverlayFab config = OverlayService.defaultConfig;
                        overlayService.showExpandedView();
                    }
                    return unit;
                }
            case 1:
                {
                    String sourceText = (String) value;
                    String tag = "TextTranslationResultFragment";
                    Log.v(tag, "getApiTranslatedText: Received sourceText -> " + sourceText);
                    if (overlayService.bindingExpanded == null) {
                        Log.e(tag, "bindingExpanded is not initialized. Skipping update.");
                    } else if (sourceText.length() > 0) {
                        Log.d(tag, "sourceText is not empty, enabling translate button.");
                        ExpandedOverlayBinding dialogOverlayBinding = overlayService.bindingExpanded;
                        if (dialogOverlayBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                            throw null;
                        }
                        dialogOverlayBinding.translateButton.setEnabled(true);
                        ExpandedOverlayBinding dialogOverlayBinding2 = overlayService.bindingExpanded;
                        if (dialogOverlayBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                            throw null;
                        }
                        dialogOverlayBinding2.translateButton.setBackgroundResource(2131231419);
                        ExpandedOverlayBinding dialogOverlayBinding3 = overlayService.bindingExpanded;
                        if (dialogOverlayBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                            throw null;
                        }
                        dialogOverlayBinding3.translateButton.setTextColor(ContextCompat.getColor(overlayService, 2131100689));
                    } else {
                        Log.d(tag, "sourceText is empty, disabling translate button.");
                        ExpandedOverlayBinding dialogOverlayBinding4 = overlayService.bindingExpanded;
                        if (dialogOverlayBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                            throw null;
                        }
                        dialogOverlayBinding4.translateButton.setEnabled(false);
                        ExpandedOverlayBinding dialogOverlayBinding5 = overlayService.bindingExpanded;
                        if (dialogOverlayBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                            throw null;
                        }
                        dialogOverlayBinding5.translateButton.setBackgroundResource(2131231436);
                        ExpandedOverlayBinding dialogOverlayBinding6 = overlayService.bindingExpanded;
                        if (dialogOverlayBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                            throw null;
                        }
                        dialogOverlayBinding6.translateButton.setTextColor(ContextCompat.getColor(overlayService, 2131099833));
                    }
                    return unit;
                }
            case 2:
                {
                    String label = (String) value;
                    if (overlayService.bindingExpanded != null) {
                        if (label != null && label.length() != 0) {
                            ExpandedOverlayBinding binding = overlayService.bindingExpanded;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding.clearButton.setVisibility(0);
                        } else {
                            ExpandedOverlayBinding binding = overlayService.bindingExpanded;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding.clearButton.setVisibility(8);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    String label = (String) value;
                    if (overlayService.bindingExpanded != null) {
                        if (label.length() > 0) {
                            overlayService.isAnimating = true;
                            ExpandedOverlayBinding binding = overlayService.bindingExpanded;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding.resultText.setVisibility(0);
                            ExpandedOverlayBinding binding2 = overlayService.bindingExpanded;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding2.resultHeader.setVisibility(0);
                            ExpandedOverlayBinding binding3 = overlayService.bindingExpanded;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding3.resultDivider.setVisibility(0);
                            ExpandedOverlayBinding binding4 = overlayService.bindingExpanded;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding4.copyIcon.setVisibility(0);
                            ExpandedOverlayBinding binding5 = overlayService.bindingExpanded;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding5.sendButton.setVisibility(0);
                            ExpandedOverlayBinding binding6 = overlayService.bindingExpanded;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding6.shareIcon.setVisibility(0);
                            ExpandedOverlayBinding binding7 = overlayService.bindingExpanded;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding7.placeholderIcon.setVisibility(8);
                            ExpandedOverlayBinding binding8 = overlayService.bindingExpanded;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding8.resultText.setText(label);
                            overlayService.getChatModel().submitText(label);
                            ExpandedOverlayBinding binding9 = overlayService.bindingExpanded;
                            if (binding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            String string = overlayService.getString(2132017692);
                            binding9.translateButton.setText(string);
                            ExpandedOverlayBinding binding10 = overlayService.bindingExpanded;
                            if (binding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding10.placeholderIcon.setColorFilter(ContextCompat.getColor(overlayService, 2131100601), PorterDuff.Mode.SRC_IN);
                            ExpandedOverlayBinding binding11 = overlayService.bindingExpanded;
                            if (binding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding11.copyIcon.setColorFilter(ContextCompat.getColor(overlayService, 2131100601), PorterDuff.Mode.SRC_IN);
                            ExpandedOverlayBinding binding12 = overlayService.bindingExpanded;
                            if (binding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding12.sendButton.setColorFilter(ContextCompat.getColor(overlayService, 2131100601), PorterDuff.Mode.SRC_IN);
                            ExpandedOverlayBinding binding13 = overlayService.bindingExpanded;
                            if (binding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding13.shareIcon.setColorFilter(ContextCompat.getColor(overlayService, 2131100601), PorterDuff.Mode.SRC_IN);
                        } else {
                            ExpandedOverlayBinding binding = overlayService.bindingExpanded;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding.resultText.setVisibility(8);
                            ExpandedOverlayBinding binding2 = overlayService.bindingExpanded;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding2.resultDivider.setVisibility(8);
                            ExpandedOverlayBinding binding3 = overlayService.bindingExpanded;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding3.resultHeader.setVisibility(8);
                            ExpandedOverlayBinding binding4 = overlayService.bindingExpanded;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding4.copyIcon.setVisibility(8);
                            ExpandedOverlayBinding binding5 = overlayService.bindingExpanded;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding5.sendButton.setVisibility(8);
                            ExpandedOverlayBinding binding6 = overlayService.bindingExpanded;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding6.shareIcon.setVisibility(8);
                            ExpandedOverlayBinding binding7 = overlayService.bindingExpanded;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding7.placeholderIcon.setVisibility(0);
                            ExpandedOverlayBinding binding8 = overlayService.bindingExpanded;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding8.placeholderIcon.setColorFilter(ContextCompat.getColor(overlayService, 2131099714), PorterDuff.Mode.SRC_IN);
                            ExpandedOverlayBinding binding9 = overlayService.bindingExpanded;
                            if (binding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding9.copyIcon.setColorFilter(ContextCompat.getColor(overlayService, 2131099714), PorterDuff.Mode.SRC_IN);
                            ExpandedOverlayBinding binding10 = overlayService.bindingExpanded;
                            if (binding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding10.sendButton.setColorFilter(ContextCompat.getColor(overlayService, 2131099714), PorterDuff.Mode.SRC_IN);
                            ExpandedOverlayBinding binding11 = overlayService.bindingExpanded;
                            if (binding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingExpanded");
                                throw null;
                            }
                            binding11.shareIcon.setColorFilter(ContextCompat.getColor(overlayService, 2131099714), PorterDuff.Mode.SRC_IN);
                        }
                    }
                    return unit;
                }
            default:
                {
                    boolean isLoading = (Boolean) value;
                    ExpandedOverlayBinding dialogOverlayBinding7 = overlayService.bindingExpanded;
                    if (dialogOverlayBinding7 != null) {
                        AppCompatImageView button = dialogOverlayBinding7.sendButton;
                        if (isLoading) {
                            button.setImageResource(2131232606);
                        } else {
                            button.setImageResource(2131232064);
                        }
                    }
                    return unit;
                }
        }
    }
}
