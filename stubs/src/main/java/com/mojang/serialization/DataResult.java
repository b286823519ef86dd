package com.mojang.serialization;

import java.util.Optional;

// Stand-in for DataFixerUpper's DataResult: the value, or none on failure.
public interface DataResult<R> {
    Optional<R> result();
}
