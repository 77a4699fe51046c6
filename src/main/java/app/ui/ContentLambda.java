/*
 * Restart and content block for provideContent, chosen by kind. Kind 0 holds a TextStyle and
 * reruns provideContent with the stored color, style and content. Kind 1 holds a ContentBlock. It
 * skips when the low two changed bits equal 2 and the composer is skipping. Otherwise it reads the
 * style from LocalTextStyleHolder, wraps the block and content in a composable lambda, and
 * provides them with the stored color.
 */
package app.ui;

import runtime.Composer;
import runtime.ComposeProviderHelpers;

import composable.Composable;
import composable.ComposableLambdas;

import wrappers.ContentWrapper;

import layout.ContentBlock;

import text.TextStyle;

import material.LocalTextStyleHolder;
import material.TextStyleHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
	public final long color;
	public final Composable content;
	/**
	 * Holds a TextStyle for kind 0 and a ContentBlock for kind 1; invoke casts it according to
	 * kind.
	 */
	public final Object mutableObject;
	public final int kind;


	public ContentLambda(long color, TextStyle textStyle, Composable content, int changed) {
		super(2);
		this.kind = 0;
		this.color = color;
		this.mutableObject = textStyle;
		this.content = content;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				TextStyle textStyle = (TextStyle) this.mutableObject;
				int changedBits = ComposeProviderHelpers.changedBits(385);
				ComposeProviders.provideContent(this.color, textStyle, this.content, composer, changedBits);
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) composerArg;
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					TextStyle style = ((TextStyleHolder) composer.consume(LocalTextStyleHolder.local)).style;
					Composable wrapped = ComposableLambdas.composableLambda(1327513942, new ContentWrapper((ContentBlock) this.mutableObject, 3, this.content), composer);
					ComposeProviders.provideContent(this.color, style, wrapped, composer, 384);
				}
				return Unit.INSTANCE;
			}
		}
	}

	public ContentLambda(long color, ContentBlock contentBlock, Composable content) {
		super(2);
		this.kind = 1;
		this.color = color;
		this.mutableObject = contentBlock;
		this.content = content;
	}
}
