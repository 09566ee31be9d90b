package com.daldemex.beach.leisurely.merge;

public final class R$style {
}
