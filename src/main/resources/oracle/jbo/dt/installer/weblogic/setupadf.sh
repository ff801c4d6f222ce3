#!/bin/sh
# Puts the ADF runtime installed in {%DesHome%}/ADF/lib on the class path.
# Call it from the domain's startup script.
ADF_LIB={%DesHome%}/ADF/lib
CLASSPATH=$ADF_LIB/bc4jmt.jar:$CLASSPATH
export CLASSPATH
