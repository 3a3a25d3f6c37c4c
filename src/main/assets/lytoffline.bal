# type name parent left top width height visible [text]
Panel pnltop - 0 0 100%x 56 true
Label lblback pnltop 264 0 40 56 true →
Label lbltitle pnltop 64 0 192 56 true
Panel pnldel - 0 0 100%x 100%y false
Label lbldelmsg pnldel 16 160 288 56 true حذف این فایل؟
Label lbldelok pnldel 168 224 120 48 true حذف
Label lbldelcancel pnldel 32 224 120 48 true انصراف
