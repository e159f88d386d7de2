import sys
from datetime import datetime, timezone

import serial

from testgen.test_driver_lib.hardwareadapter import HardwareAdapter
from testgen.test_driver_lib.messager import ConfigFileMessagerFactory, Messager
from testgen.test_driver_lib.mqtt_types import (Error, ExecutionRevokeSchedule, ExecutionSchedule, MessageTypes,
                                                SetupConfigComplete)
from testgen.test_driver_lib.sensor import (I2C_MODE_FAST, I2C_MODE_FAST_PLUS, I2C_MODE_STANDARD, DataRegister,
                                            EchoRegister, Flag, I2CAddress, I2CConfiguration, Measurement, Sensor,
                                            SensorRegisterConfiguration, StaticRegister)
