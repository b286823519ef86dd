package com.mojang.datafixers;

// Stand-in for DataFixerUpper's DSL: names the type of data that a fix applies to.
public interface DSL {
    interface TypeReference {
    }
}
