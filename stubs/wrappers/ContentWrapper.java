// Stand-in for a Compose content lambda: kind 3 lays out the content through a ContentBlock.
package wrappers;

import composable.Composable;

import layout.ContentBlock;

import runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentWrapper extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ContentBlock block;
    public final int kind;
    public final Composable content;

    public ContentWrapper(ContentBlock block, int kind, Composable content) {
        super(2);
        this.block = block;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low bits 2: nothing changed, so the group is skipped when the composer allows it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            block.place(content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
